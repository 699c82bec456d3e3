/*
 * Draws a stroked arc gauge: a track over the full sweep and, on top of it, a progress arc scaled
 * by progress over max. The init block loads the styled attributes into the fields and both
 * paints. onDraw recomputes the arc bounds from size and padding on every draw.
 */
package com.renlevik.secureproxyvpn

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Arc gauge of the speed test: a track over speedSweepAngle degrees from speedStartAngle, and a
 * progress arc over progress / speedMax of it. SpeedActivity writes progress on every frame.
 */
class SpeedSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    var max = 100

    var progress = 0
        set(value) {
            // Clamps to 0..max using max as it stands right now, then redraws; with max 100, a
            // value of 130 stores 100 and a value of -5 stores 0.
            field = value.coerceIn(0, max)
            invalidate()
        }

    private var startAngle = 150f
    private var sweepAngle = 240f
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val oval = RectF()

    /**
     * This block must stay below the paint declarations, because Kotlin runs initializers in
     * source order and the paints would still be null here. max is read before progress so that
     * the setter clamps against the styled maximum.
     */
    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SpeedSeekBar)
        max = a.getInt(R.styleable.SpeedSeekBar_speedMax, max)
        progress = a.getInt(R.styleable.SpeedSeekBar_speedProgress, 0)
        startAngle = a.getInt(R.styleable.SpeedSeekBar_speedStartAngle, 150).toFloat()
        sweepAngle = a.getInt(R.styleable.SpeedSeekBar_speedSweepAngle, 240).toFloat()
        val strokeWidth = a.getDimension(R.styleable.SpeedSeekBar_speedStrokeWidth, 12 * resources.displayMetrics.density)
        // speedStrokeCap: BUTT 0, ROUND 1, SQUARE 2
        val cap = when (a.getInt(R.styleable.SpeedSeekBar_speedStrokeCap, 1)) {
            0 -> Paint.Cap.BUTT
            2 -> Paint.Cap.SQUARE
            else -> Paint.Cap.ROUND
        }
        trackPaint.color = a.getColor(R.styleable.SpeedSeekBar_speedNormalColor, Color.DKGRAY)
        progressPaint.color = a.getColor(R.styleable.SpeedSeekBar_speedProgressColor, Color.GREEN)
        a.recycle()
        for (paint in arrayOf(trackPaint, progressPaint)) {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth
            paint.strokeCap = cap
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A stroke is centred on its path, so the oval is inset by half the stroke on each side; a
        // 36px stroke shrinks it by 18px so the arc is not clipped.
        val inset = trackPaint.strokeWidth / 2
        oval.set(paddingLeft + inset, paddingTop + inset,
            width - paddingRight - inset, height - paddingBottom - inset)
        canvas.drawArc(oval, startAngle, sweepAngle, false, trackPaint)
        if (progress > 0) {
            // This is float math: with the default 240° sweep and progress 30 of 100, the arc
            // spans 72°, starting at 150° measured clockwise from three o'clock.
            canvas.drawArc(oval, startAngle, sweepAngle * progress / max, false, progressPaint)
        }
    }
}
