/*
 * Writes a two-level list of conditions and a flat list of configs into an Android Parcel and
 * rebuilds them from it. writeToParcel puts each list's size before its elements, inner lists
 * included, and createFromParcel reads those sizes back in the same order, so the two methods must
 * change together. Elements go through writeParcelable and are read back with this class's class
 * loader.
 */
package be.pellatix.advertising.banner.model

import android.os.Parcel
import android.os.Parcelable
import be.pellatix.advertising.banner.base.model.Condition
import be.pellatix.advertising.banner.base.model.ConditionalConfig
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Container class for the [ClientSideConfigs].
 * @param conditions The conditions of the [ClientSideConfigs]
 * @param config The config of the [ClientSideConfigs]
 */
@Serializable
data class ClientSideConfigs(
    val conditions: List<List<@Contextual Condition>>,
    val config: List<@Contextual ConditionalConfig>,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The outer count comes first; for conditions [[a, b], [c]] the parcel holds 2, then
            // 2, a, b, then 1, c.
            writeInt(conditions.size)
            conditions.forEach {
                writeInt(it.size)
                it.forEach { parcel.writeParcelable(it, flags) }
            }
            // The config list follows all condition groups, so the reader reaches it only after
            // consuming every group.
            writeInt(config.size)
            config.forEach { parcel.writeParcelable(it, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClientSideConfigs> = object : Parcelable.Creator<ClientSideConfigs> {
            override fun createFromParcel(parcel: Parcel): ClientSideConfigs = with(parcel) {
                // This must be the outer count written first, or every later read shifts.
                val conditionsSize = parcel.readInt()
                ClientSideConfigs(
                    conditions = ArrayList<List<Condition>>(conditionsSize).apply {
                        for (i in 0 until conditionsSize) {
                            val conditionSize = parcel.readInt()
                            add(
                                List(conditionSize) {
                                    // A null read here throws a NullPointerException instead of
                                    // entering the list.
                                    parcel.readParcelable(
                                        ClientSideConfigs::class.java.classLoader
                                    )!!
                                }
                            )
                        }
                    },
                    config = readInt().let { configSize ->
                        ArrayList<ConditionalConfig>(configSize).apply {
                            for (i in 0 until configSize) {
                                add(parcel.readParcelable(ClientSideConfigs::class.java.classLoader)!!)
                            }
                        }
                    },
                )
            }

            override fun newArray(size: Int): Array<ClientSideConfigs?> = arrayOfNulls(size)
        }
    }
}
