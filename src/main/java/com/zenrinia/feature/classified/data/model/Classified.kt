package com.zenrinia.feature.classified.data.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Annonce immobilière (classified).
 *
 * Cette classe contient les données "minimum vitales" des annonces.
 * Dans certains cas seulement, l'objet peut être plus détaillé, par exemple avec la liste des photos,
 * les commodités, etc.. dans le cas où l'annonce a été requêtée avec un niveau de détail suffisant
 */
data class Classified(
        /**
         * Niveau de détail dans lequel l'objet [Classified] a été requêtée.
         */
        var internalStatus: InternalStatus? = null,

        /**
         * Représente les données relatives à la transaction.
         */
        @SerializedName("transaction") val transaction: Transaction? = null,

        /**
         * L'identifiant de l'annonce.
         */
        @SerializedName("id") var id: Int = 0,

        /**
         * L'identifiant "long" de l'annonce.
         */
        @SerializedName("cloudId") val cloudId: String? = null,

        /**
         * Informations sur le projet immobilier dans lequel se trouve l'annonce (appartement, terrain, villa...)
         */
        @SerializedName("cluster") val cluster: Cluster? = null,

        /**
         * Informations sur l'agent immobilier (customer = client) qui a publié l'annonce.
         */
        @SerializedName("customers") val customers: ArrayList<Customer>? = null,

        /**
         * Différents drapeaux et statistiques relatives à l'annonce.
         */
        @SerializedName("flagsAndStatistics") val flagsAndStatistics: FlagsAndStatistics? = null,

        /**
         * Les médias associées à l'annonce (à minima, les photos de l'annonce).
         */
        @SerializedName("media") val media: Media? = null,

        /**
         * Les données relatives au bien de l'annonce.
         */
        @SerializedName("property") val property: Property? = null,

        /**
         * Les données relatives à la publication de l'annonce.
         */
        @SerializedName("publication") val publication: Publication? = null,

        /**
         * Le code de l'URL Référencement.
         */
        @SerializedName("SEOUrl") val sEOUrl: String? = null,

        /**
         * Les données de l'annonceur.
         */
        @SerializedName("user") var userInfo: UserInfo? = null
) : Parcelable {

    /**
     * Ce type énuméré permet de savoir avec quelle quantité d'informations l'objet [Classified] a été requêtée.
     */
    enum class InternalStatus {
        ID, SUMMARY, FULL
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; Parcel has no field names, so
     * moving, adding or dropping a field on one side only shifts every later read onto the wrong
     * bytes.
     */
    private constructor(parcel: Parcel) : this(
        internalStatus = parcel.readInt().let { maybeValue ->
            if (maybeValue == 0) {
                null
            } else {
                // The enum travels by its name, so reordering constants is harmless but renaming
                // one breaks parcels written before; an unknown name makes valueOf throw, and the
                // !! throws if the string is missing.
                InternalStatus.valueOf(parcel.readString()!!)
            }
        },
        transaction = parcel.readInt().let { maybeValue ->
            if (maybeValue == 0) {
                null
            } else {
                Transaction.CREATOR.createFromParcel(parcel)
            }
        },
        id = parcel.readInt(),
        cloudId = parcel.readString(),
        cluster = parcel.readInt().let { maybeValue ->
            if (maybeValue == 0) {
                null
            } else {
                Cluster.CREATOR.createFromParcel(parcel)
            }
        },
        customers = parcel.readInt().let { maybeValue ->
            if (maybeValue == 0) {
                null
            } else {
                // The size is written right after the presence int; an empty list still writes 1
                // then 0, so it comes back as an empty list, not null.
                val listSize = parcel.readInt()
                val array = ArrayList<Customer>(listSize)
                repeat(listSize) { array.add(parcelableCreator<Customer>().createFromParcel(parcel)) }
                array
            }
        },
        flagsAndStatistics = parcel.readInt().let { maybeValue ->
            if (maybeValue == 0) {
                null
            } else {
                FlagsAndStatistics.CREATOR.createFromParcel(parcel)
            }
        },
        media = parcel.readInt().let { maybeValue ->
            if (maybeValue == 0) {
                null
            } else {
                Media.CREATOR.createFromParcel(parcel)
            }
        },
        property = parcel.readInt().let { maybeValue ->
            if (maybeValue == 0) {
                null
            } else {
                Property.CREATOR.createFromParcel(parcel)
            }
        },
        publication = parcel.readInt().let { maybeValue ->
            if (maybeValue == 0) {
                null
            } else {
                Publication.CREATOR.createFromParcel(parcel)
            }
        },
        sEOUrl = parcel.readString(),
        userInfo = parcel.readInt().let { maybeValue ->
            if (maybeValue == 0) {
                null
            } else {
                UserInfo.CREATOR.createFromParcel(parcel)
            }
        }
    )

    /**
     * Mirrors the private Parcel constructor step for step; any change here must be made there in
     * the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // Copied to a local so the null check smart-casts; the property is var and could not be
        // smart-cast directly.
        val internalStatus = internalStatus
        if (internalStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(internalStatus.name)
        }

        val transaction = transaction
        if (transaction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            transaction.writeToParcel(parcel, flags)
        }
        parcel.writeInt(id)
        parcel.writeString(cloudId)

        val cluster = cluster
        if (cluster == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cluster.writeToParcel(parcel, flags)
        }

        val customers = customers
        if (customers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Count first, then each customer, so the reader knows how many to read; for 2
            // customers this writes 1, 2, then both bodies.
            parcel.writeInt(customers.size)
            for (customer in customers) {
                customer.writeToParcel(parcel, flags)
            }
        }

        val flagsAndStatistics = flagsAndStatistics
        if (flagsAndStatistics == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            flagsAndStatistics.writeToParcel(parcel, flags)
        }

        val media = media
        if (media == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            media.writeToParcel(parcel, flags)
        }

        val property = property
        if (property == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            property.writeToParcel(parcel, flags)
        }

        val publication = publication
        if (publication == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            publication.writeToParcel(parcel, flags)
        }

        parcel.writeString(sEOUrl)

        // userInfo is var, so its value at write time is what gets restored.
        val userInfo = userInfo
        if (userInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userInfo.writeToParcel(parcel, flags)
        }
    }

    /**
     * No file descriptors are written, hence 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Classified> = object : Parcelable.Creator<Classified> {
            // Returns a non-null Classified even though the signature allows null.
            override fun createFromParcel(parcel: Parcel): Classified? {
                return Classified(parcel)
            }

            override fun newArray(size: Int): Array<Classified?> {
                return arrayOfNulls(size)
            }
        }
    }

}
