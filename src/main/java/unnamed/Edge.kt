/*
 * Enumerates edge names, each paired with its lowercase string value, including the ANY entry.
 */
package unnamed

public enum class Edge(public val value: String) {
  TOP("top"),
  BOTTOM("bottom"),
  START("start"),
  END("end"),
  LEFT("left"),
  RIGHT("right"),
  ANY("any");

  public companion object
}
