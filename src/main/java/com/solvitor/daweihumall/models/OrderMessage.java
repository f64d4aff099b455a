package com.solvitor.daweihumall.models;

import java.io.Serializable;

/**
 * An order notification of the message centre.
 */
public final class OrderMessage implements Serializable {

}
