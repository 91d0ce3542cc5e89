/*
 * Saves and restores a transformable component's gesture state through an Android Parcel using
 * hand-written writeToParcel methods and private Parcel constructors. The outer state writes
 * offset, zoom and centroid, then an int flag and, if present, the nested content position fields.
 * A Parcel carries no field names, so reading must consume the same types in the same order.
 */
package me.saket.telephoto.zoomable.internal

import android.os.Parcel
import android.os.Parcelable

/** A Parcelable to hold saved states of a transformable component. */
internal data class SavedGestureState(
  val userOffset: Long,
  val userZoom: Float,
  val centroid: Long,
  val contentPositionInfo: ContentPositionInfo?,
) : Parcelable {

  data class ContentPositionInfo(
    val viewportSize: Long,
    val contentOffsetAtViewportCenter: Long,
    val finalZoomFactor: Long,
  ) : Parcelable {
    /**
     * Reads the three longs in the order writeToParcel writes them, so changing one side without
     * the other misreads every field.
     */
    private constructor(input: Parcel) : this(
      viewportSize = input.readLong(),
      contentOffsetAtViewportCenter = input.readLong(),
      finalZoomFactor = input.readLong(),
    )

    override fun describeContents() = 0

    override fun writeToParcel(output: Parcel, flags: Int) {
      output.writeLong(viewportSize)
      output.writeLong(contentOffsetAtViewportCenter)
      output.writeLong(finalZoomFactor)
    }

    companion object CREATOR : Parcelable.Creator<ContentPositionInfo> {
      override fun createFromParcel(input: Parcel) = ContentPositionInfo(input)
      override fun newArray(size: Int): Array<ContentPositionInfo?> = arrayOfNulls(size)
    }
  }

  /**
   * The int is the presence flag: 0 gives null, and any other value means the nested fields follow
   * and are read by ContentPositionInfo's creator.
   */
  private constructor(input: Parcel) : this(
    userOffset = input.readLong(),
    userZoom = input.readFloat(),
    centroid = input.readLong(),
    contentPositionInfo = if (input.readInt() == 0) null else ContentPositionInfo.CREATOR.createFromParcel(input),
  )

  override fun describeContents() = 0

  override fun writeToParcel(output: Parcel, flags: Int) {
    output.writeLong(userOffset)
    output.writeFloat(userZoom)
    output.writeLong(centroid)
    // Writes 0 for null, or 1 followed by the nested fields, to match the flag check in the Parcel
    // constructor.
    if (contentPositionInfo == null) {
      output.writeInt(0)
    } else {
      output.writeInt(1)
      contentPositionInfo.writeToParcel(output, flags)
    }
  }

  companion object CREATOR : Parcelable.Creator<SavedGestureState> {
    override fun createFromParcel(input: Parcel) = SavedGestureState(input)
    override fun newArray(size: Int): Array<SavedGestureState?> = arrayOfNulls(size)
  }
}
