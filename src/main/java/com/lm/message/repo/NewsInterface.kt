/*
 * Declares an interface in the message repository package that has no members.
 */
package com.lm.message.repo

interface NewsInterface {

}
