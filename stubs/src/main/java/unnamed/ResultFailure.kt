// Library name used by MultiCaseSuspendLambda.kt for kotlin's Result.Failure (internal there): holds the exception of a failed step.
package unnamed

class ResultFailure(@JvmField val exception: Throwable)
