/*
 * Converts between a VendorSet and a string of bit characters. The string opens with a maxId field
 * and an encoding type. It then holds either a bit field with one character per ID from 1 to
 * maxId, or an entry count followed by entries, each flagged single or range and carrying one or
 * two vendor IDs. decode walks these fields with a moving index and stores the end index in
 * bitLength. encode builds the bit field and the range entries in one pass and picks the range
 * form only while it stays shorter.
 */
package unnamed

class VendorStringCodec {

    companion object {

        /**
         * Input shorter than the fields it declares makes substring or indexing throw
         * StringIndexOutOfBoundsException.
         */
        fun decode(encodedString: String): VendorSet {
            val maxVendorId: Int =
                BitUtils.toLong(FieldLength.maxId.integer, encodedString.substring(0, FieldLength.maxId.integer)).toInt()

            val typeIndex = FieldLength.maxId.integer
            // Parses only the single character at typeIndex.
            val typeEncodingId: Int =
                BitUtils.toLong(FieldLength.encodingType.integer, encodedString[typeIndex].toString()).toInt()

            // Any value other than 0 or 1 throws a plain Throwable.
            val typeEncoding: VectorEncodingType = when (typeEncodingId) {
                0 -> VectorEncodingType.FIELD
                1 -> VectorEncodingType.RANGE
                else -> throw Throwable("Invalid Value for VectorEncodingType: $typeEncodingId, valid values are 0 and 1")
            }

            var decodeIndex = FieldLength.encodingType.integer + typeIndex
            val decodedSet: VendorSet
            if (typeEncoding == VectorEncodingType.RANGE) {
                decodedSet = VendorSet()

                val numEntriesLength = FieldLength.numEntries.integer
                val numEntries =
                    BitUtils.toLong(numEntriesLength, encodedString.substring(decodeIndex, decodeIndex + numEntriesLength)).toInt()
                decodeIndex += numEntriesLength
                for (i in 0 until numEntries) {
                    // A '1' flag marks a range with a second ID, and any other character marks a
                    // single ID.
                    val isRange = encodedString[decodeIndex].toString() == "1"

                    decodeIndex += FieldLength.singleOrRange.integer
                    val vendorID: Int = BitUtils.toLong(
                        FieldLength.vendorId.integer,
                        encodedString.substring(decodeIndex, decodeIndex + FieldLength.vendorId.integer)
                    ).toInt()

                    decodeIndex += FieldLength.vendorId.integer
                    if (isRange) {
                        val endVendorID: Int = BitUtils.toLong(
                            FieldLength.vendorId.integer,
                            encodedString.substring(decodeIndex, decodeIndex + FieldLength.vendorId.integer)
                        ).toInt()

                        decodeIndex += FieldLength.vendorId.integer
                        // Inclusive: entry 3..5 adds 3, 4 and 5, and an end below the start adds
                        // nothing.
                        for (id in vendorID..endVendorID) {
                            decodedSet.add(id)
                        }
                    } else {
                        decodedSet.add(vendorID)
                    }
                }
            } else {
                val start = decodeIndex
                decodeIndex = start + maxVendorId
                decodedSet = BitFieldParser.parse(encodedString.substring(start, decodeIndex), maxVendorId)
            }
            // bitLength is the index just past the last character decoded.
            decodedSet.bitLength = decodeIndex
            return decodedSet
        }

        fun encode(vendorSet: VendorSet): String {
            val entries = ArrayList<List<Int>>()
            var currEntries: MutableList<Int> = ArrayList()

            val maxIdBits = BitUtils.toBits(BitValue.OfInt(vendorSet.maxId), FieldLength.maxId.integer)
            var bitField = ""
            var useRange = false
            val atStart = FieldLength.maxId.integer + FieldLength.encodingType.integer
            val atEnd = atStart + vendorSet.maxId
            // Size of one range entry plus the count field; a maxId not above this always gives
            // the bit field.
            val offset = (FieldLength.vendorId.integer * 2) + FieldLength.singleOrRange.integer + FieldLength.numEntries.integer
            // Starts as the header plus the count field and grows with each entry, to be compared
            // with atEnd, the length of the bit-field form.
            var rangeLength = FieldLength.numEntries.integer + atStart

            // Builds the bit field while collecting ranges, as long as the range form stays shorter.
            val appendVendor = { hasVendor: Boolean, vendorID: Int ->
                bitField += BitFlag.toBit(hasVendor)
                useRange = vendorSet.maxId > offset && rangeLength < atEnd
                if (useRange && hasVendor) {
                    // IDs 3, 4 and 5 open an entry at 3 and close it at 5 as [3, 5]; a lone 7,
                    // with 6 and 8 absent, becomes [7].
                    val hasNext = vendorSet.contains(vendorID + 1)
                    if (!hasNext) {
                        currEntries.add(vendorID)
                        rangeLength += FieldLength.vendorId.integer
                        // Stores a copy, so later changes to currEntries do not touch the stored
                        // entry.
                        entries.add(currEntries.toMutableList())
                        currEntries.clear()
                        currEntries = ArrayList()
                    } else if (currEntries.size == 0) {
                        currEntries.add(vendorID)
                        rangeLength += FieldLength.singleOrRange.integer
                        rangeLength += FieldLength.vendorId.integer
                    }
                }
            }
            for (vendorID in 1..vendorSet.maxId) {
                appendVendor(vendorSet.contains(vendorID), vendorID)
            }
            // rangeLength only grows, so once useRange turns false it stays false and the bit
            // field is emitted.
            if (useRange) {
                val header = maxIdBits + VectorEncodingType.RANGE.value
                var encodedString = BitUtils.toBits(BitValue.OfInt(entries.size), FieldLength.numEntries.integer)
                for (entry in entries) {
                    val isSingle = entry.size == 1
                    encodedString = encodedString + BitFlag.toBit(!isSingle) +
                        BitUtils.toBits(BitValue.OfInt(entry[0]), FieldLength.vendorId.integer)
                    if (!isSingle) {
                        encodedString += BitUtils.toBits(BitValue.OfInt(entry[1]), FieldLength.vendorId.integer)
                    }
                }
                return header + encodedString
            }
            return maxIdBits + VectorEncodingType.FIELD.value + bitField
        }
    }
}
