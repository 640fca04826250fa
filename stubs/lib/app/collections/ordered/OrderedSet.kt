// Stand-in: kotlinx.collections.immutable PersistentOrderedSet with its links and copy-on-write map.
package app.collections.ordered

import app.collections.chain.ChainEnd

class Links(val previous: Any?, val next: Any?)

/** PersistentHashMap: put and remove return a new map */
class LinkMap(private val map: Map<Any?, Links>) {
    val size get() = map.size
    fun containsKey(key: Any?) = map.containsKey(key)
    operator fun get(key: Any?) = map[key]
    /**
     * Each put or remove copies the whole map here, where the library's hash trie shares structure
     * between versions.
     */
    fun put(key: Any?, links: Links) = LinkMap(map + (key to links))
    fun remove(key: Any?) = LinkMap(map - key)

    companion object {
        val EMPTY = LinkMap(emptyMap())
    }
}

class OrderedSet(val first: Any?, val last: Any?, val links: LinkMap) {
    fun isEmpty() = links.size == 0

    /** a set without element, relinking its neighbours */
    fun remove(element: Any?): OrderedSet {
        val gone = links[element] ?: return this
        var map = links.remove(element)
        if (gone.previous !== ChainEnd) map = map.put(gone.previous, Links(map[gone.previous]!!.previous, gone.next))
        if (gone.next !== ChainEnd) map = map.put(gone.next, Links(gone.previous, map[gone.next]!!.next))
        return OrderedSet(if (gone.previous === ChainEnd) gone.next else first, if (gone.next === ChainEnd) gone.previous else last, map)
    }

    companion object {
        val EMPTY = OrderedSet(ChainEnd, ChainEnd, LinkMap.EMPTY)
    }
}
