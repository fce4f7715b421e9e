/*
 * Empty class with no fields or methods, so an instance carries meaning only through its type.
 */
package com.lm.login.event

class AcceptEvent
