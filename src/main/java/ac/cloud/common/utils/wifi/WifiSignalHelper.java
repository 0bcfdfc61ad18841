/*
 * Holds no fields or methods; only the implicit public constructor can create it.
 */
package ac.cloud.common.utils.wifi;

public final class WifiSignalHelper {
}
