/*
 * Empty type: no fields, no methods, no state to set or read.
 */
package com.solvitor.daweihumall.models;

public final class UnsteadyMessage {
}
