/*
 * Three performance states; their ordinals follow the declared order DOWN, UP, STABLE.
 */
package com.ixvolin.taskedin.domain.entities

enum class PerformanceIndicator {
   DOWN,
   UP,
   STABLE
}
