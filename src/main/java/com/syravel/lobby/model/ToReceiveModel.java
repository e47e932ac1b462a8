/*
 * Empty model type with no fields or methods, so instances carry no data.
 */
package com.syravel.lobby.model;

public class ToReceiveModel {
}
