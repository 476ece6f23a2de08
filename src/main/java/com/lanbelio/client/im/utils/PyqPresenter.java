/*
 * Declares a class with no fields or methods beyond the default constructor.
 */
package com.lanbelio.client.im.utils;

public class PyqPresenter {
}
