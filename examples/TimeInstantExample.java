import others.TimeInstant;

/** A short example: builds two times and prints what a few operations give. */
public class TimeInstantExample {
  public static void main(String[] args) {
    TimeInstant t = new TimeInstant(17, 45);
    System.out.println("Time:              " + t + " (" + t.toMinutes() + " minutes since 00:00)");
    TimeInstant now = new TimeInstant();
    System.out.println("Now (UTC):         " + now + ", " + now.compareTo(t) + " minutes from " + t);
    t.multiplyBy2();
    System.out.println("Doubled:           " + t);
    t.tillEndOfDay();
    System.out.println("Till end of day:   " + t);
    t.putForward(30);
    System.out.println("30 minutes later:  " + t);
  }
}
