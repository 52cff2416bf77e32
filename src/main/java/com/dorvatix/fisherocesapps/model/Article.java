/*
 * Declares an empty public class; it has no fields or methods.
 */
package com.dorvatix.fisherocesapps.model;

public class Article {
}
