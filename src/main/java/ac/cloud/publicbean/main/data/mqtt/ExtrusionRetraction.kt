/*
 * Immutable holder for a perimeter count, an extrusion width and a retraction length, each
 * nullable.
 */
package ac.cloud.publicbean.main.data.mqtt

data class ExtrusionRetraction(val perimeter_count: Int?, val perimeter_extrusion_width: Double?, val retraction_length: Double?)
