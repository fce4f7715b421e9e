/*
 * Declares an empty class with no fields, arguments or methods.
 */
package com.lm.help.bean

class BaseBean
