#!/usr/bin/env bash
# Called by pom.xml. "main": unpacks the AARs that maven-dependency-plugin copied to target/aars,
# patches their AAPT2-era resources for Debian's aapt (v1), generates R and target/resources.ap_,
# and puts the AARs' classes into target/classes. "test": the same for the test AARs, plus the
# file through which Robolectric finds the manifest and the resources.
set -euo pipefail
cd "$(dirname "$0")/.."
t=$PWD/target
if [ "$1" = test ]; then
  mkdir -p "$t/test-classes/com/android/tools"
  for a in "$t"/test-aars/*/*.aar; do
    d=$(dirname "$a"); unzip -qo "$a" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$t/test-classes" -x 'META-INF/*'
  done
  printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.welnemex.fureervpn\n' \
    "$PWD/src/main/AndroidManifest.xml" "$t/resources.ap_" > "$t/test-classes/com/android/tools/test_config.properties"
  exit 0
fi
res=() pkgs=()
for a in "$t"/aars/*/*.aar; do
  d=$(dirname "$a"); unzip -qo "$a" -d "$d"
  rm -rf "$d"/res/*-v31
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$t/classes" -x 'META-INF/*'; done
  if [ -d "$d/res" ]; then
    find "$d/res" -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
      s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
      s{<id name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
      s{(<attr name="android:[^"]+")\s+format="[^"]*"}{$1}g;
      s{<attr format="[^"]*"\s+(name="android:[^"]+")}{<attr $1}g;
      s{<dimen name="([^"]+)">([^<]*%)</dimen>}{<item type="dimen" name="$1" format="fraction">$2</item>}g;'
    find "$d/res" -path '*/layout*/*.xml' -print0 | xargs -0 -r perl -pi -e 's{="\@id/}{="\@+id/}g'
    res+=(-S "$d/res")
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
mkdir -p "$t/generated-sources/r"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" --extra-packages "$extra" \
  -F "$t/resources.ap_"
