/*
 * Holds one process-wide AppHolder reference in a volatile static field, visible across threads.
 */
package app.core;

public class AppHolder {

    public static volatile AppHolder instance;
}
