/*
 * Holds no fields or methods, and being final it cannot be subclassed.
 */
package ac.cloud.common.webview.util;

public final class WebViewUtils {
}
