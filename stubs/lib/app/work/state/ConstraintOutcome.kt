// Stand-in: WorkManager ConstraintsState.ConstraintsNotMet, the same class as constraints.Unsatisfied.
package app.work.state

typealias ConstraintOutcome = constraints.Unsatisfied
