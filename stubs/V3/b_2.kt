/* Stand-in for the AV module's runtime (see README): the compiled name of an argument type; a type only. */
package V3

class b_2
