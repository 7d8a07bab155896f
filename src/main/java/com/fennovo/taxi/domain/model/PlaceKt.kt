package com.fennovo.taxi.domain.model

// 1) правило ранжирования для сортировки
fun Place.sortRank(): Int = when {
  // 1. popular
  type == "popular" -> 1

  // 2. favorites
  type == "favorite" -> 2

  // 3. geoservice
  type == "geoservice" -> 3

  // 4. quick destinations
  type == "quick" -> 4

  // 5. visited, not frequently visited
  type == "visited" && searchTypeIcon != "frequently_visited" -> 5

  // 6. frequently visited
  type == "visited" -> 6

  else -> 999
}

// 2) правило отображения текста для каждого типа
fun Place.displayTitle(): String? {
  // Never yields null for a null address; it falls back to an empty string.
  return when (type) {

    "favorite" -> {
      // typeName wins only for a FavouritePlace; a plain Place of type favorite uses name, then
      // address.
      if (this is FavouritePlace && typeName.isNotBlank())
        typeName
      else if (!name.isNullOrBlank())
        name
      else
        address ?: ""
    }

    "popular", "quick" ->
      if (!name.isNullOrBlank()) name else address ?: ""

    else -> // geoservice / visited
      address ?: ""
  }
}
