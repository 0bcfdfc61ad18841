/*
 * Parses an SVG stream into groups of paths, draws them, and turns a tap into a group pick.
 * loadSvgResource parses on the IO dispatcher and stores the result in svg, which onDraw and
 * onTouchEvent then read; until that finishes they see no groups. A tap is a down and up within
 * touchSlop of each other. The first path whose hitTest returns a non-blank id names the group,
 * whose paths are then highlighted and reported to the listener. SvgPart wraps each group with a
 * state kept in sync with its paths' highlighted flag, cached once per document.
 */
package ac.cloud.uikit.svg

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.graphics.PathParser
import java.io.InputStream
import javax.xml.parsers.DocumentBuilderFactory
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.w3c.dom.Element
import ac.cloud.common.utils.ACLogUtil.logd

class SvgView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Null means no groups, so drawing and tap handling do nothing.
     */
    private var svg: SvgDocument? = null

    /**
     * One Paint, starting transparent, is handed to every path's draw call.
     */
    private val paint: Paint = Paint().apply {
        isAntiAlias = true
        color = Color.TRANSPARENT
    }

    private var downX = 0f
    private var downY = 0f

    /**
     * A tap needs both axes to move less than 10 pixels between down and up.
     */
    private val touchSlop = 10
    private var groupPickListener: GroupPickListener? = null

    interface GroupPickListener {
        fun onGroupPicked(groupId: String)
    }

    /**
     * The parse suspends on the IO dispatcher, and postInvalidate then schedules a redraw from
     * whatever thread resumes here.
     */
    suspend fun loadSvgResource(stream: InputStream) {
        svg = parseSVGNodes(stream)
        this.postInvalidate()
    }

    /**
     * A document is returned even when parsing throws. The exception is only printed, and doc
     * keeps whatever was set before the failure, so viewBox can be present while groups stays
     * unset. The stream is closed afterwards.
     */
    suspend fun parseSVGNodes(stream: InputStream) = withContext(Dispatchers.IO) {
        val doc = SvgDocument()
        try {
            val groups = mutableListOf<SvgGroup>()
            val documentBuilderFactory = DocumentBuilderFactory.newInstance()
            // Don't expand entity references declared in the document's DTD
            documentBuilderFactory.isExpandEntityReferences = false
            val documentBuilder = documentBuilderFactory.newDocumentBuilder()
            val document = documentBuilder.parse(stream)
            val root = document.getDocumentElement()
            root.normalize()

            // The attribute is split on single spaces, so "0 0 100 100" gives four strings.
            val viewBox = root.getAttribute("viewBox")?.trim()?.split(" ")
            doc.viewBox = viewBox

            // This lists every g element in document order, nested ones included.
            val groupNodeList = document.getElementsByTagName("g")
            val groupLength = groupNodeList.length
            for (index in 0 until groupLength) {
                val node = groupNodeList.item(index) as Element
                val groupFill = node.getAttribute("fill")
                val groupId = node.getAttribute("id")
                val groupStroke = node.getAttribute("stroke")

                // Descendant paths are included, so a path inside a nested g is listed under both
                // the outer and the inner group.
                val paths = node.getElementsByTagName("path")
                val pathList = mutableListOf<SvgPath>()

                if (paths != null) {
                    val length = paths.length
                    for (i in 0 until length) {
                        val pathNode = paths.item(i) as Element
                        val pathId = pathNode.getAttribute("id")
                        // PathParser throws on malformed path data, which ends the whole parse in
                        // the catch below.
                        val pathView = PathParser.createPathFromPathData(pathNode.getAttribute("d"))
                        val stroke = pathNode.getAttribute("stroke")
                        val fill = pathNode.getAttribute("fill")

                        // Each path carries its group's id, which is what hit testing reports
                        // back.
                        val path = SvgPath(
                            pathId = pathId, path = pathView, viewBox = viewBox, fill = fill, stroke = stroke, groupId = groupId
                        )
                        pathList.add(path)
                    }
                }

                val group = SvgGroup(
                    id = groupId, fill = groupFill, stroke = groupStroke, paths = pathList
                )
                groups.add(group)
            }
            doc.groups = groups
        } catch (e: Exception) {
            e.printStackTrace()
        }
        "TAG: svg group size = ${doc.groups?.size}".logd
        stream.close()
        doc
    }

    /**
     * Groups and paths are drawn in document order, so later ones paint over earlier ones.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (index in 0 until (svg?.groups?.size ?: 0)) {
            val group = svg?.groups?.elementAtOrNull(index)
            for (i in 0 until (group?.paths?.size ?: 0)) {
                val path = group?.paths?.elementAtOrNull(i)
                path?.draw(canvas, paint)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // This 256 px size is used when unconstrained. Under AT_MOST the smaller of 256 and the
        // limit is taken, so a 200 px limit gives 200 and a 400 px limit gives 256.
        val desiredSize = 256
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        val width = when (widthMode) {
            MeasureSpec.EXACTLY -> widthSize
            MeasureSpec.AT_MOST -> if (desiredSize > widthSize) {
                widthSize
            } else {
                desiredSize
            }

            MeasureSpec.UNSPECIFIED -> desiredSize
            else -> 0
        }
        val height = when (heightMode) {
            MeasureSpec.EXACTLY -> heightSize
            MeasureSpec.AT_MOST -> if (desiredSize > heightSize) {
                heightSize
            } else {
                desiredSize
            }

            MeasureSpec.UNSPECIFIED -> desiredSize
            else -> 0
        }
        setMeasuredDimension(width, height)
    }

    /**
     * Returns false for every event, so handling relies on the down and the up each being
     * dispatched to this view.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }

            MotionEvent.ACTION_UP -> {
                val upX = event.x
                val upY = event.y

                // The offset is measured from the stored down point. A 12 px move on either axis
                // is not a tap.
                val dx = abs(upX - downX)
                val dy = abs(upY - downY)
                if (dx < touchSlop && dy < touchSlop) {
                    // The search stops at the first non-blank hitTest result, testing the down
                    // point rather than the up point.
                    var groupId = ""
                    for (index in 0 until (svg?.groups?.size ?: 0)) {
                        val group = svg?.groups?.elementAtOrNull(index)
                        for (i in 0 until (group?.paths?.size ?: 0)) {
                            val path = group?.paths?.elementAtOrNull(i)
                            groupId = path?.hitTest(downX, downY) ?: ""
                            if (groupId.isNotBlank()) {
                                break
                            }
                        }
                        if (groupId.isNotBlank()) {
                            break
                        }
                    }
                    "TAG: select group id: $groupId".logd
                    if (groupId.isNotBlank()) {
                        for (index in 0 until (svg?.groups?.size ?: 0)) {
                            val group = svg?.groups?.elementAtOrNull(index)
                            // Only the first group with this id whose fill is not SvgFill.NONE is
                            // highlighted and reported; otherwise the listener is not called.
                            if (group != null && groupId == group.id && group.fill != SvgFill.NONE) {
                                for (i in 0 until (group.paths?.size ?: 0)) {
                                    val path = group.paths?.elementAtOrNull(i)
                                    path?.highlight()
                                }
                                groupPickListener?.onGroupPicked(groupId)
                                invalidate()
                                break
                            }
                        }
                    }
                }
            }
        }
        return false
    }

    fun setGroupPickListener(listener: GroupPickListener?) {
        groupPickListener = listener
    }

    fun getMSvg(): SvgDocument? {
        return svg
    }
}

/**
 * Parts of a loaded drawing, for picking them (PartSkipActivity): one SvgPart per `<g>`, the same
 * objects on every read of [parts]. A Selected part's paths are drawn highlighted.
 */
enum class PartState { Unselected, Selected, Disabled }

/**
 * Setting state rewrites every path's highlighted flag, true only for Selected, so Disabled and
 * Unselected both clear it.
 */
class SvgPart(val group: SvgGroup) {
    val groupId: String get() = group.id
    var state: PartState = PartState.Unselected
        set(value) {
            field = value
            group.paths?.forEach { it.highlighted = value == PartState.Selected }
        }
}

/**
 * Weak keys let an entry go once its document is no longer referenced elsewhere.
 */
private val documentParts = java.util.WeakHashMap<SvgDocument, List<SvgPart>>()

/**
 * The first read builds one part per group (an empty list when groups is null) and caches it.
 * Later reads return that same list even if groups changes afterwards.
 */
val SvgDocument.parts: List<SvgPart>
    get() = documentParts.getOrPut(this) { groups.orEmpty().map { SvgPart(it) } }
