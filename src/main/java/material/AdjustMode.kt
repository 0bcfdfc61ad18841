package material

/** Which drying value a change adjusts: the temperature or the duration. */
enum class AdjustMode {
    TEMPERATURE_ONLY,
    DURATION_ONLY
}
