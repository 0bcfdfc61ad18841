/*
 * Holds no fields or methods; being final, it cannot be extended.
 */
package ac.cloud.common.utils;

public final class CloudUtils {
}
