/*
 * Trend-direction codes; declaration order differs from numeric order, since DOWN is 0.
 */
package com.ixvolin.taskedin.data.source.remote.mapper

internal enum class PerformanceIndicatorValues(val value: Int) {
    UP(1), DOWN(0), STABLE(2);
}
