package y9

/** hilt's GeneratedComponent under the name the DI's components implement. */
interface a_2 : dagger.hilt.internal.GeneratedComponent
