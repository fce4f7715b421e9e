/*
 * Declares an empty event class that has no fields and no behaviour.
 */
package com.lm.help.event

class WebEvent {
}
