/*
 * Enumerates flood-zone categories, each pairing a wire name with a string resource for display.
 * Gson maps JSON strings to constants through @SerializedName, and toString and value() both
 * return the same wire name, so a constant written out reads back as itself. A companion map
 * indexes the constants by that name and is filled once, when the companion initializes.
 */
package unnamed

import com.google.gson.annotations.SerializedName

enum class FloodZone(private val value: String, val labelRes: Int) {
  @SerializedName("RECOGNIZED_FLOOD_ZONE") RECOGNIZED_FLOOD_ZONE("RECOGNIZED_FLOOD_ZONE",
      StringResources.recognized_flood_zone),

  @SerializedName("RECOGNIZED_N_CIRCUMSCRIBED_FLOOD_ZONE") RECOGNIZED_N_CIRCUMSCRIBED_FLOOD_ZONE("RECOGNIZED_N_CIRCUMSCRIBED_FLOOD_ZONE",
      StringResources.recognized_n_circumscribed_flood_zone),

  @SerializedName(
      "RECOGNIZED_N_CIRCUMSCRIBED_WATERSIDE_FLOOD_ZONE") RECOGNIZED_N_CIRCUMSCRIBED_WATERSIDE_FLOOD_ZONE(
      "RECOGNIZED_N_CIRCUMSCRIBED_WATERSIDE_FLOOD_ZONE",
      StringResources.recognized_n_circumscribed_waterside_flood_zone),

  @SerializedName("POSSIBLE_FLOOD_ZONE") POSSIBLE_FLOOD_ZONE("POSSIBLE_FLOOD_ZONE",
      StringResources.possible_flood_zone),

  @SerializedName("POSSIBLE_N_CIRCUMSCRIBED_FLOOD_ZONE") POSSIBLE_N_CIRCUMSCRIBED_FLOOD_ZONE("POSSIBLE_N_CIRCUMSCRIBED_FLOOD_ZONE",
      StringResources.possible_n_circumscribed_flood_zone),

  @SerializedName(
      "POSSIBLE_N_CIRCUMSCRIBED_WATERSIDE_ZONE") POSSIBLE_N_CIRCUMSCRIBED_WATERSIDE_ZONE(
      "POSSIBLE_N_CIRCUMSCRIBED_WATERSIDE_ZONE",
      StringResources.possible_n_circumscribed_waterside_zone),

  @SerializedName("CIRCUMSCRIBED_FLOOD_ZONE") CIRCUMSCRIBED_FLOOD_ZONE("CIRCUMSCRIBED_FLOOD_ZONE",
      StringResources.circumscribed_flood_zone),

  @SerializedName("CIRCUMSCRIBED_WATERSIDE_ZONE") CIRCUMSCRIBED_WATERSIDE_ZONE("CIRCUMSCRIBED_WATERSIDE_ZONE",
      StringResources.circumscribed_waterside_zone),

  @SerializedName("NON_FLOOD_ZONE") NON_FLOOD_ZONE("NON_FLOOD_ZONE", StringResources.non_flood_zone);

  /**
   * Returns the wire name, which for every constant matches name.
   */
  override fun toString(): String {
    return value
  }

  fun value(): String {
    return value
  }

  companion object {

    /**
     * Keyed by wire name, and each key maps to exactly one constant because no two entries share a
     * value.
     */
    private val CONSTANTS = HashMap<String, FloodZone>()

    /**
     * Runs once; values() yields each constant in declaration order.
     */
    init {
      for (c in values()) {
        CONSTANTS[c.value] = c
      }
    }
  }
}
