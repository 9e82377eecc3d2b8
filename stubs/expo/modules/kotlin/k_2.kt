/* Stand-in for the AV module's runtime (see README): the compiled name of its promise type; a type only. */
package expo.modules.kotlin

class k_2
