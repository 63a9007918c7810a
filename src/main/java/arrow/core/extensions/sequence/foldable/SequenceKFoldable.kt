/*
 * Lets a plain Kotlin Sequence use the Foldable operations of SequenceK directly. Each extension
 * wraps its receiver in SequenceK, runs the matching operation inside Sequence.foldable().run so
 * that instance's members resolve against the wrapper, and returns the result, cast back to the
 * caller's type where needed. None of the functions keeps state of its own. The only shared value
 * is the singleton declared below.
 */
package arrow.core.extensions.sequence.foldable

import arrow.Kind
import arrow.core.Eval
import arrow.core.ForSequenceK
import arrow.core.Option
import arrow.core.SequenceK
import arrow.core.extensions.SequenceKFoldable
import arrow.typeclasses.Applicative
import arrow.typeclasses.Monad
import arrow.typeclasses.Monoid

// Shared instance; every member falls back to the interface defaults.
@PublishedApi
internal val foldable_singleton: SequenceKFoldable = object : SequenceKFoldable {}

/**
 * arg1 is the starting accumulator and arg2 folds each element into it from the first element
 * onward. The whole sequence is visited, so an infinite sequence never finishes.
 */
fun <A, B> kotlin.sequences.Sequence<A>.foldLeft(arg1: B, arg2: (B, A) -> B): B =
  Sequence.foldable().run {
    // Because of type erasure this cast to a type parameter is unchecked, so no runtime check
    // happens here; the casts in the other functions behave the same way.
    SequenceK(this@foldLeft).foldLeft(arg1, arg2) as B
  }

/**
 * The accumulator is wrapped in Eval, so arg2 decides whether and when the rest of the fold is
 * evaluated.
 */
fun <A, B> kotlin.sequences.Sequence<A>.foldRight(arg1: Eval<B>, arg2: (A, Eval<B>) -> Eval<B>): Eval<B> =
  Sequence.foldable().run {
    SequenceK(this@foldRight).foldRight(arg1, arg2) as Eval<B>
  }

fun <A> kotlin.sequences.Sequence<A>.fold(arg1: Monoid<A>): A =
  Sequence.foldable().run {
    SequenceK(this@fold).fold(arg1) as A
  }

/**
 * arg1 turns the first element into B and arg2 folds each later element into that value. The
 * Option result leaves room for an empty sequence to produce no value rather than fail.
 */
fun <A, B> kotlin.sequences.Sequence<A>.reduceLeftToOption(arg1: (A) -> B, arg2: (B, A) -> B): Option<B> =
  Sequence.foldable().run {
    SequenceK(this@reduceLeftToOption).reduceLeftToOption(arg1, arg2) as Option<B>
  }

fun <A, B> kotlin.sequences.Sequence<A>.reduceRightToOption(arg1: (A) -> B, arg2: (A, Eval<B>) -> Eval<B>): Eval<Option<B>> =
  Sequence.foldable().run {
    SequenceK(this@reduceRightToOption).reduceRightToOption(arg1, arg2) as Eval<Option<B>>
  }

fun <A> kotlin.sequences.Sequence<A>.reduceLeftOption(arg1: (A, A) -> A): Option<A> =
  Sequence.foldable().run {
    SequenceK(this@reduceLeftOption).reduceLeftOption(arg1) as Option<A>
  }

fun <A> kotlin.sequences.Sequence<A>.reduceRightOption(arg1: (A, Eval<A>) -> Eval<A>): Eval<Option<A>> =
  Sequence.foldable().run {
    SequenceK(this@reduceRightOption).reduceRightOption(arg1) as Eval<Option<A>>
  }

fun <A> kotlin.sequences.Sequence<A>.combineAll(arg1: Monoid<A>): A =
  Sequence.foldable().run {
    SequenceK(this@combineAll).combineAll(arg1) as A
  }

fun <A, B> kotlin.sequences.Sequence<A>.foldMap(arg1: Monoid<B>, arg2: (A) -> B): B =
  Sequence.foldable().run {
    SequenceK(this@foldMap).foldMap(arg1, arg2) as B
  }

/**
 * Unlike the other functions this one has no Sequence receiver: it takes the applicative and
 * monoid explicitly and casts the result to a Sequence.
 */
fun <A> orEmpty(arg0: Applicative<ForSequenceK>, arg1: Monoid<A>): kotlin.sequences.Sequence<A> =
  Sequence.foldable().run {
    orEmpty(arg0, arg1) as kotlin.sequences.Sequence<A>
  }

/**
 * Each element is mapped into G only for its effect; the B values are dropped and only Unit is
 * kept inside G.
 */
fun <G, A, B> kotlin.sequences.Sequence<A>.traverse_(arg1: Applicative<G>, arg2: (A) -> Kind<G, B>): Kind<G, Unit> =
  Sequence.foldable().run {
    SequenceK(this@traverse_).traverse_(arg1, arg2) as Kind<G, Unit>
  }

fun <G, A> kotlin.sequences.Sequence<Kind<G, A>>.sequence_(arg1: Applicative<G>): Kind<G, Unit> =
  Sequence.foldable().run {
    SequenceK(this@sequence_).sequence_(arg1) as Kind<G, Unit>
  }

fun <A> kotlin.sequences.Sequence<A>.find(arg1: (A) -> Boolean): Option<A> =
  Sequence.foldable().run {
    SequenceK(this@find).find(arg1) as Option<A>
  }

fun <A> kotlin.sequences.Sequence<A>.exists(arg1: (A) -> Boolean): Boolean =
  Sequence.foldable().run {
    SequenceK(this@exists).exists(arg1)
  }

fun <A> kotlin.sequences.Sequence<A>.forAll(arg1: (A) -> Boolean): Boolean =
  Sequence.foldable().run {
    SequenceK(this@forAll).forAll(arg1)
  }

fun <A> kotlin.sequences.Sequence<A>.all(arg1: (A) -> Boolean): Boolean =
  Sequence.foldable().run {
    SequenceK(this@all).all(arg1)
  }

fun <A> kotlin.sequences.Sequence<A>.isEmpty(): Boolean =
  Sequence.foldable().run {
    SequenceK(this@isEmpty).isEmpty()
  }

fun <A> kotlin.sequences.Sequence<A>.nonEmpty(): Boolean =
  Sequence.foldable().run {
    SequenceK(this@nonEmpty).nonEmpty()
  }

fun <A> kotlin.sequences.Sequence<A>.isNotEmpty(): Boolean =
  Sequence.foldable().run {
    SequenceK(this@isNotEmpty).isNotEmpty()
  }

/**
 * The count is built by combining Long values with the supplied monoid, so the result depends on
 * how that monoid combines.
 */
fun <A> kotlin.sequences.Sequence<A>.size(arg1: Monoid<Long>): Long =
  Sequence.foldable().run {
    SequenceK(this@size).size(arg1)
  }

/**
 * MA and MO are bounded by Monad and Monoid, so callers can pass specific instance types. arg3
 * maps each element into G before the results are combined.
 */
fun <G, A, B, MA : Monad<G>, MO : Monoid<B>> kotlin.sequences.Sequence<A>.foldMapM(
  arg1: MA,
  arg2: MO,
  arg3: (A) -> Kind<G, B>
): Kind<G, B> =
  Sequence.foldable().run {
    SequenceK(this@foldMapM).foldMapM(arg1, arg2, arg3) as Kind<G, B>
  }

fun <G, A, B> kotlin.sequences.Sequence<A>.foldM(arg1: Monad<G>, arg2: B, arg3: (B, A) -> Kind<G, B>): Kind<G, B> =
  Sequence.foldable().run {
    SequenceK(this@foldM).foldM(arg1, arg2, arg3) as Kind<G, B>
  }

/**
 * The index is a Long and the answer is an Option rather than an exception.
 */
fun <A> kotlin.sequences.Sequence<A>.get(arg1: Long): Option<A> =
  Sequence.foldable().run {
    SequenceK(this@get).get(arg1) as Option<A>
  }

fun <A> kotlin.sequences.Sequence<A>.firstOption(): Option<A> =
  Sequence.foldable().run {
    SequenceK(this@firstOption).firstOption() as Option<A>
  }

fun <A> kotlin.sequences.Sequence<A>.firstOption(arg1: (A) -> Boolean): Option<A> =
  Sequence.foldable().run {
    SequenceK(this@firstOption).firstOption(arg1) as Option<A>
  }

fun <A> kotlin.sequences.Sequence<A>.firstOrNone(): Option<A> =
  Sequence.foldable().run {
    SequenceK(this@firstOrNone).firstOrNone() as Option<A>
  }

fun <A> kotlin.sequences.Sequence<A>.firstOrNone(arg1: (A) -> Boolean): Option<A> =
  Sequence.foldable().run {
    SequenceK(this@firstOrNone).firstOrNone(arg1) as Option<A>
  }

/**
 * Building the list walks the whole sequence.
 */
fun <A> kotlin.sequences.Sequence<A>.toList(): List<A> =
  Sequence.foldable().run {
    SequenceK(this@toList).toList() as List<A>
  }
