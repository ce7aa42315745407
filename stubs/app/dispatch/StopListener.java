// Stand-in for Firebase Storage's "remove this listener" lambda run when an activity stops.
package app.dispatch;

public interface StopListener extends Runnable {
}
