/*
 * Groups unrelated helpers. appendTemplateRegex turns a placeholder template into a regex and
 * records the placeholder names. The semantics walk starts at the root in collectMergedNodes and
 * switches to collectNodes below merging nodes whose layout is clipped. Both functions recurse
 * children last to first, share and mutate checkRects and currentRects, and store each kept node
 * under its id, with the root stored under -1. The remaining functions support that walk or format
 * continuations.
 */
package unnamed

import android.os.Trace
import com.google.android.gms.internal.measurement.zzags
import com.google.android.gms.measurement.internal.zzfy
import java.util.regex.Pattern

object TemplateRegex: ValueSupplier {
    /**
     * Appends to builder and argNames without clearing either. If the placeholder pattern matches
     * {id} with group 1 id, then users/{id}/posts adds id and appends quoted users/, the segment
     * pattern and quoted /posts.
     */
    fun appendTemplateRegex(
        template: String,
        argNames: ArrayList<String>,
        builder: StringBuilder
    ) {
        if (!StringUtils.contains(template, '{')) {
            builder.append(Pattern.quote(template))
            return
        }
        var prev = 0
        val matcher = UriPatterns.PLACEHOLDER_PATTERN.find(template)
        var match = matcher
        while (match != null) {
            val group = match.groups.get(1)!!
            val argName = group.value
            argNames.add(argName)
            if (match.range.first > prev) {
                builder.append(Pattern.quote(template.substring(prev, match.range.first)))
            }
            builder.append(UriPatterns.PATH_SEGMENT_PATTERN.pattern)
            prev = match.range.last + 1
            match = match.next()
        }
        if (prev < template.length) {
            builder.append(Pattern.quote(template.substring(prev)))
        }
    }

    fun getAllUncoveredSemanticsNodesToIntObjectMap(owner: SemanticsOwner, node: Transformer2): NodeMap<Int, NodeEntry> {
        // The trace section is closed in finally, so early returns and exceptions still end it.
        Trace.beginSection("getAllUncoveredSemanticsNodesToIntObjectMap")
        try {
            val root = owner.rootNode()
            val rootInfo = root.info
            if (!rootInfo.isVisible() || !rootInfo.hasSemantics()) {
                return StateFactory2.EMPTY_STATE
            }
            val rect = root.boundsInWindow()
            val nodeIdList = NodeMap<Int,NodeEntry>(6 shl 3)
            collectMergedNodes(
                filter = node,
                nodeIdList = nodeIdList,
                checkRects = SemanticsSet(),
                currentRects = SemanticsSet().apply {
                    add(BoundsUtils.toIntBounds(rect))
                },
                parentNode = root,
                curr = root,
            )
            return nodeIdList
        } finally {
            Trace.endSection()
        }
    }

    fun collectNodes(
        filter: Transformer2,
        nodeIdList: NodeMap<Int, NodeEntry>,
        checkRects: SemanticsSet,
        currentRects: SemanticsSet,
        parentNode: SemanticsNode,
        curr: SemanticsNode
    ) {
        val currInfo = curr.info
        val currConfig = curr.info
        // Nodes that are invisible, lack semantics, or are reached once the region is empty are
        // not descended into; if placed, they still get an entry with their parent's bounds.
        if (!currInfo.isVisible() || !currConfig.hasSemantics() || currentRects.region.isEmpty()) {
            if (curr.isPlaced()) {
                addNodeOnly(nodeIdList, parentNode, curr)
            }
            return
        }
        val id = curr.id
        val rect = curr.boundsRoot()

        // Unspecified bounds come from the layout node's modifier, told whether ShowOnScreen is
        // set; without a layout node, they come from the node's coordinates within the root
        // coordinates.
        val rect2: Marker3 = if (rect.isUnspecified()) {
            val t = curr.layoutNode()
            if (t == null) {
                val coords = currInfo.node.layoutNode
                coords.findRootCoordinates().boundsIn(coords, false)
            } else {
                val modifier = t.modifier()
                val config = curr.config
                config.map.get(SemanticsActions.ShowOnScreen).let {
                    modifier.boundsOf(it != null, false)
                }
            }
        } else {
            rect
        }
        val bounds = BoundsUtils.toIntBounds(rect2)
        checkRects.add(bounds)
        if (checkRects.addIfNew(currentRects)) {
            val parentId = if (id == parentNode.id) -1 else id
            nodeIdList.put(parentId, NodeEntry(curr, checkRects.build()))
            // Children are taken to depth 4 and visited from last to first; children for which
            // filter returns true are skipped along with their subtrees.
            val children = SemanticsNode.childrenOfDepth(4, curr)
            for (i in children.indices.reversed()) {
                val child = children[i]
                if (!filter.transform(child)) {
                    collectNodes(filter, nodeIdList, checkRects, currentRects, parentNode, child)
                }
            }
            // Once its subtree is done, a node with merging content removes its bounds from the
            // shared region, so siblings visited afterwards test against a region without it.
            if (curr.hasMergingChild()) {
                currentRects.remove(bounds)
            }
        }
    }

    fun addNodeOnly(
        nodeIdList: NodeMap<Int, NodeEntry>,
        parentNode: SemanticsNode,
        currentNode: SemanticsNode
    ) {
        val node = currentNode.parent()
        val cachedInfo = node?.info
        // The stored rect is the parent's window bounds, not the node's own, and falls back to
        // DEFAULT_BOUNDS when there is no visible parent.
        val parentRect = if (node != null && cachedInfo != null && cachedInfo.isVisible()) node.boundsInWindow() else DEFAULT_BOUNDS
        val id = currentNode.id
        val parentId = if (id == parentNode.id) -1 else id
        nodeIdList.put(parentId, NodeEntry(currentNode, BoundsUtils.toIntBounds(parentRect)))
    }

    fun collectMergedNodes(
        filter: Transformer2,
        nodeIdList: NodeMap<Int, NodeEntry>,
        checkRects: SemanticsSet,
        currentRects: SemanticsSet,
        parentNode: SemanticsNode,
        curr: SemanticsNode
    ) {
        val parentId = parentNode.id
        val currInfo = curr.info
        val currConfig = curr.config
        val currCache = curr.info
        val id = curr.id
        val firstCondition = !(currInfo.isVisible() && currCache.hasSemantics())
        // An empty region ends the walk for every node except the root, whose id equals parentId.
        if (currentRects.region.isEmpty() && id != parentId) {
            return
        }
        if (firstCondition && !curr.isPlaced()){
            return
        }

        val rect = BoundsUtils.toIntBounds(curr.boundsRoot())
        checkRects.add(rect)
        val nodeId = if (id == parentId) -1 else id
        if (checkRects.addIfNew(currentRects)) {
            nodeIdList.put(nodeId, NodeEntry(node = curr, childRects = checkRects.build()))
            val children = SemanticsNode.childrenOfDepth(4, curr)
            // Children recurse here unless the node merges descendants and isOnSameLayoutAsParent
            // is false. In that case each child goes to collectNodes with a fresh checkRects and a
            // region seeded with this node's layout-based bounds.
            if (!currConfig.mergingDescendants || curr.isOnSameLayoutAsParent())
            {
                for (i in children.indices.reversed()) {
                    val child = children[i]
                    if (!filter.transform(child)) {
                        collectMergedNodes(filter, nodeIdList, checkRects, currentRects, parentNode, child)
                    }
                }
            } else {
                val checkRects = SemanticsSet()
                val t = curr.layoutNode()
                val rect = if (t == null) {
                    val coords = currCache.node.layoutNode
                    coords.findRootCoordinates().boundsIn(coords, false)
                } else {
                    val modifier = t.modifier()
                    val config = curr.config
                    config.map.get(SemanticsActions.ShowOnScreen).let {
                        modifier.boundsOf(it != null, false)
                    }
                }
                val id = BoundsUtils.toIntBounds(rect)
                checkRects.add(id)
                for (i in children.indices.reversed()) {
                    val child = children[i]
                    if (!filter.transform(child)) {
                        collectNodes(filter, nodeIdList, SemanticsSet(), checkRects, parentNode, child)
                    }
                }
            }
            // rect here is the outer node bounds, because the inner rect is scoped to the else
            // block.
            if (curr.hasMergingChild()) {
                currentRects.remove(rect)
            }
        } else if (!curr.isPlaced()) {
            if (nodeId == -1) {
                nodeIdList.put(nodeId, NodeEntry(curr, checkRects.build()))
            }
        } else {
            addNodeOnly(nodeIdList, parentNode, curr)
        }
    }

    // True unless the nearest marked ancestor's merged bounds are clipped by this node's coordinator.
    private fun SemanticsNode.isOnSameLayoutAsParent(): Boolean {
        // Walks up to the nearest ancestor with a horizontal or vertical scroll range; if there is
        // none, the result is true.
        var mergedSemanticsNode = parent()
        while (mergedSemanticsNode != null) {
            val map = mergedSemanticsNode.config.map
            if (map.contains(ActionValues.HORIZONTAL_SCROLL_RANGE) || map.contains(ActionValues.VERTICAL_SCROLL_RANGE)) {
                break
            }
            mergedSemanticsNode = mergedSemanticsNode.parent()
        }
        if (mergedSemanticsNode != null) {
            val coordinator1 = coordinator()?.takeIf { it.nodeState().isMerged }
            val coordinator2 = mergedSemanticsNode.coordinator()?.takeIf { it.nodeState().isMerged }
            if (coordinator1 == null || coordinator2 == null) {
                return true
            }
            // Returns false when the ancestor's bounds, expressed in this node's coordinator,
            // change after translating by a rect built from the ancestor's packed size.
            val boundsWithChild = coordinator2.boundsIn(coordinator1, false)
            val parentRect = boundsWithChild.translate(RectFactory.packRect(0L, PackedSizes.toRawPackedFloats(coordinator2.packedSize)))
            if (!boundsWithChild.equals(parentRect)) {
                return false
            }
        }
        return true
    }

    fun SemanticsNode.isHidden(): Boolean {
        val coordinator = coordinator()
        val map = config.map
        return (coordinator?.isPlaceholder() ?: false) ||
            map.contains(ActionValues.HIDDEN) || map.contains(ActionValues.INVISIBLE)
    }

    fun SemanticsNode.hasMergingChild(): Boolean {
        if (isHidden()) {
            return false
        }
        if (config.mergingDescendants) {
            return true
        }
        // Scans the config map's control words eight slots per word; size, which is array.size -
        // 2, is the index of the last word scanned.
        val array = config.map.control
        val size = array.size - 2
        if (size < 0) {
            return false
        }
        var index = 0
        while (true) {
            var bitField = array[index]

            // Words whose masked test equals the constant are skipped. Otherwise each low byte
            // below 128 selects the key at index*8 + byteIndex, and a set ActionKey2 flag returns
            // true.
            if ((bitField.inv() shl 7) and bitField and -9187201950435737472L != -9187201950435737472L) {
                // bitRange is 8 while index < size and 7 at index == size: with size 5, index 2
                // gives (-3).inv() = 2, and ushr 31 gives 0; index 5 gives (0).inv() = -1, and
                // ushr 31 gives 1.
                val bitRange = 8 - (index - size).inv().ushr(31)
                var byteIndex = 0
                while (byteIndex < bitRange) {
                    if ((bitField and 0xFFL) < 128) {
                        val slotIndex = (index shl 3) + byteIndex
                        if ((config.map.keys[slotIndex] as ActionKey2).flag) {
                            return true
                        }
                    }
                    bitField = bitField shr 8
                    byteIndex++
                }
                if (bitRange != 8) {
                    return false
                }
            }
            if (index == size) {
                return false
            }
            index++
        }
    }

    /**
     * Fallback rect used by addNodeOnly when the parent is absent or not visible.
     */
    val DEFAULT_BOUNDS:Marker3 = Marker3(0f, 0f, 10f, 10f)

    fun Continuation2<*>.toSafeString(): String {
        // DispatchedContinuation keeps its own toString; other continuations get their identity
        // hash appended, and a throwing toString falls back to the class name.
        if (this is DispatchedContinuation) return toString()
        return runCatching {
            "${this.toString()}@${this.identityHashHex()}"
        }.getOrElse {
            "${this::class.java.name}@${this.identityHashHex()}"
        }
    }

    fun Any?.identityHashHex(): String = Integer.toHexString(System.identityHashCode(this))


    override fun get(): Any? {
        zzfy.a
        return zzags.zzF()
    }
}
