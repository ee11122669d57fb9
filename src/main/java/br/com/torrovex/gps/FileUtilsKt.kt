package br.com.torrovex.gps

// Splits the elements into runs, each run holding the elements that match its first element.
fun <T> Iterable<T>.groupConsecutiveBy(predicate: (a: T, b: T) -> Boolean): List<List<T>> {
    var remainingElements = this.toList()
    var result = mutableListOf<List<T>>()

    while (remainingElements.isNotEmpty()) {
        val firstElement = remainingElements[0]

        val group = mutableListOf<T>()
        for (element in remainingElements) {
            // Compares with the run's first element, not the previous one; e.g. [1,1,2,1] by
            // equality gives [[1,1],[2],[1]].
            if (predicate(element, firstElement)) {
                group.add(element)
            } else {
                break
            }
        }

        result.add(group)
        // Requires predicate(x, x) to be true, or group stays empty and remainingElements never
        // shrinks.
        remainingElements = remainingElements.subList(group.size, remainingElements.size)
    }
    return result
}
