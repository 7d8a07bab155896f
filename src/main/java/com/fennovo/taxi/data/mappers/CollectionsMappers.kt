package com.fennovo.taxi.data.mappers

/**
 * Maps an input collection to a destination-typed [List].
 *
 * @param objectMapper the mapping lambda.
 * @return new [List] containing mapped objects with [DestType].
 */
internal fun <InType, DestType> List<InType>.mapToList(
    objectMapper: (InType) -> DestType
): List<DestType> {
    // Capacity is preset to the source size, so the target list does not grow while mapping.
    return mapTo(ArrayList<DestType>(size).toMutableList(), objectMapper)
}

/**
 * Maps an input collection to a destination-typed [ArrayList].
 *
 * @param objectMapper the mapping lambda.
 * @return new [ArrayList] containing mapped objects with [DestType].
 */
internal fun <InType, DestType> List<InType>.mapToArrayList(
    objectMapper: (InType) -> DestType
): ArrayList<DestType> {
    // Presizing means 10 inputs fill one ArrayList of capacity 10 with no reallocation.
    return mapTo(ArrayList(size), objectMapper)
}
