/*
 * Declares an empty final class with no fields or methods.
 */
package com.solvitor.daweihumall.models;

public final class Code {
}
