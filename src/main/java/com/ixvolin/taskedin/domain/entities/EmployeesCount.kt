/*
 * Company size brackets, each tagged with an integer code from 0 up to 4.
 */
package com.ixvolin.taskedin.domain.entities

enum class EmployeesCount(val value: Int) {
    FROM_1_TO_10_EMPLOYEES(0),
    FROM_11_TO_50_EMPLOYEES(1),
    FROM_51_TO_200_EMPLOYEES(2),
    FROM_201_TO_500_EMPLOYEES(3),
    PLUS_500_EMPLOYEES(4),
}
