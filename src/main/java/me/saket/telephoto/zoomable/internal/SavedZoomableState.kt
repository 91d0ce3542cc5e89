/*
 * Saves a zoomable component's state into a Parcel. The Boolean is written as an int 1 or 0, and
 * the nested gesture state follows a presence flag, so restoring reads the same fields in the same
 * order.
 */
package me.saket.telephoto.zoomable.internal

import android.os.Parcel
import android.os.Parcelable

/** A Parcelable to hold saved states of a zoomable component. */
internal data class SavedZoomableState(
  val autoApplyTransformations: Boolean,
  val gestureState: SavedGestureState?,
) : Parcelable {
  /**
   * Any nonzero int reads as true, which matches the 1 written for true.
   */
  private constructor(input: Parcel) : this(
    autoApplyTransformations = input.readInt() != 0,
    gestureState = if (input.readInt() == 0) null else SavedGestureState.CREATOR.createFromParcel(input),
  )

  override fun describeContents() = 0

  override fun writeToParcel(output: Parcel, flags: Int) {
    output.writeInt(if (autoApplyTransformations) 1 else 0)
    if (gestureState == null) {
      output.writeInt(0)
    } else {
      output.writeInt(1)
      gestureState.writeToParcel(output, flags)
    }
  }

  companion object CREATOR : Parcelable.Creator<SavedZoomableState> {
    override fun createFromParcel(input: Parcel) = SavedZoomableState(input)
    override fun newArray(size: Int): Array<SavedZoomableState?> = arrayOfNulls(size)
  }
}
