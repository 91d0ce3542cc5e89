/*
 * Holds related classifieds with a PageTrackingType that also serves as its data source. It
 * reports one recommendation view stat per classified the first time it is rendered, and it can be
 * passed through a Parcel. The list is handed to the superclass and also kept in classifieds2,
 * which getClassifieds returns. writeToParcel and CREATOR must keep the same field order.
 */
package com.zenrinia.library.classifiedssection.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.classified.data.model.Stat
import java.util.Objects
import unnamed.AnalyticsHolder
import unnamed.AnalyticsSender
import unnamed.ClassifiedListHolder
import unnamed.PageTrackingType
import unnamed.ListParcelWriter

/**
 * The section showing the related classifieds list
 */
class RelatedClassifiedsSection(classifieds: ArrayList<Classified>?,
                                @JvmField val sectionType: PageTrackingType) :
    ClassifiedListHolder(classifieds, sectionType), Parcelable {

    /**
     * The constructor's list as passed, possibly null.
     */
    @JvmField
    val classifieds2: List<Classified>? = classifieds

    override fun getClassifieds(): List<Classified>? {
        return classifieds2
    }

    override fun getDataSource(): PageTrackingType {
        return sectionType
    }

    override fun render(context: Context?) {
        // isSelected is set after the loop, so stats go out once per instance. A null context
        // sends nothing and leaves the flag clear, while an empty or null list still sets it.
        if (context != null && !isSelected) {
            val classifieds = classifieds2
            if (classifieds != null) {
                for (classified in classifieds) {
                    var analytics = AnalyticsHolder.instance
                    // Created lazily from the application context and stored in
                    // AnalyticsHolder.instance, so later iterations reuse it.
                    if (analytics == null) {
                        analytics = AnalyticsHolder(AnalyticsSender(Objects.requireNonNull(context.applicationContext)))
                        AnalyticsHolder.instance = analytics
                    }
                    // A null cloudName passes a null param.
                    val cloudName = sectionType.cloudName
                    analytics.sender.send(AnalyticsHolder.buildStat(
                        Stat.Characteristics.ObjectType.CLASSIFIED,
                        classified.id.toString(),
                        Stat.EventType.VIEW,
                        Stat.Characteristics.EventSubtype.RECOMMENDATION,
                        cloudName?.param
                    ))
                }
            }
            isSelected = true
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Layout: an int flag, 0 for a null list and otherwise a header from ListParcelWriter, then the
     * items, then the section type name. createFromParcel reads this back after a non-zero flag as
     * a size followed by that many items.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val classifieds = classifieds2
        if (classifieds == null) {
            parcel.writeInt(0)
        } else {
            val iterator = ListParcelWriter.writeHeader(parcel, 1, classifieds)
            while (iterator.hasNext()) {
                parcel.writeParcelable(iterator.next() as Parcelable, flags)
            }
        }
        // Written by enum name and read back with valueOf, which throws if no constant has that
        // name.
        parcel.writeString(sectionType.name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RelatedClassifiedsSection> = object : Parcelable.Creator<RelatedClassifiedsSection> {
            override fun createFromParcel(parcel: Parcel): RelatedClassifiedsSection {
                var classifieds: ArrayList<Classified>? = null
                // Example: flag 1, size 2 and two items rebuild a two-item list. Flag 0 leaves it
                // null, so a null list comes back null.
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    classifieds = ArrayList(size)
                    for (i in 0 until size) {
                        // A null item in the parcel fails the !! and throws.
                        classifieds.add(
                            parcel.readParcelable<Classified>(
                                RelatedClassifiedsSection::class.java.classLoader
                            )!!
                        )
                    }
                }
                val sectionType: PageTrackingType = PageTrackingType.valueOf(parcel.readString()!!)
                return RelatedClassifiedsSection(classifieds, sectionType)
            }

            override fun newArray(size: Int): Array<RelatedClassifiedsSection?> {
                return arrayOfNulls(size)
            }
        }
    }
}
