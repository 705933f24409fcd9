/*
 * Checked exception carrying only a message string, with a fixed serialization version.
 */
package app.core.util;

public class ProviderException extends Exception {

    private static final long serialVersionUID = 1L;

    public ProviderException(String paramString) {
        super(paramString);
    }
}
