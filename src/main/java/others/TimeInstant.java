package others;

/** Imaginemos que tenemos que representar instantes en el tiempo que van desde las 00:00
  * hasta las 23:59 (en cualquier día)
  */
public class TimeInstant {

 // Time control (testing)
 public static int sHours = 0;
 public static int sMinutes = 0;
 public static boolean sConstr1 = false;
 public static int p1Constr1 = 0;
 public static int p2Constr1 = 0;
 public static int cConstr1 = 0;
 public static boolean sConstr2 = false;
 public static int cConstr2 = 0;
 public static boolean sToString = false;
 public static int cToString = 0;
 public static boolean sToMinutes = false;
 public static int cToMinutes = 0;
 public static boolean sSetMinutes = false;
 public static boolean sSetHours = false;
 public static int pSetMinutes = 0;
 public static int pSetHours = 0;
 public static boolean sCompareTo = false;
 public static TimeInstant pCompareTo = null;
 public static boolean sDivideBy2 = false;
 public static int cDivideBy2 = 0;
 public static boolean sMultiplyBy2 = false;
 public static int cMultiplyBy2 = 0;
 public static boolean sTillEndOfDay = false;
 public static int cTillEndOfDay = 0;
 public static boolean sPutForward = false;
 public static int cPutForward = 0;
 public static int pPutForward = 0;

 
 // Time representation
  private int hours;
  private int minutes;
  
  /** Creates a time instant. 
    * 
    * @param iniHours          Initial hours value
    * @param iniMinutes        Initial minutes value
    */
  public TimeInstant(int iniHours, int iniMinutes) {
   sConstr1 = true;
   p1Constr1 = iniHours;
   p2Constr1 = iniMinutes;
   this.hours = iniHours;
   this.minutes = iniMinutes;
   sHours = this.hours;
   sMinutes = this.minutes;
   cConstr1++;
  }
  
  /**
    * Creates a time instant to represent the current time
    */
  public TimeInstant() {
   sConstr2 = true;
   cConstr2++;
   // currentTimeMillis counts milliseconds since the epoch with no time zone applied, so this is
   // the minute of the UTC day. For example, 1000 minutes into the day gives 16:40.
   long tMinTotal = System.currentTimeMillis() / 60000;
   int tMinCurrent = (int) (tMinTotal % (24*60));
   this.hours = tMinCurrent / 60;
   this.minutes = tMinCurrent % 60;
   sHours = this.hours;
   sMinutes = this.minutes;
  }

 /**
  * The static test fields are shared by every instance and record the latest call, parameter and
  * state. This resets them all to their initial values.
  */
 public static void iniciar() {
   sHours = 0;
   sMinutes = 0;
   sConstr1 = false;
   cConstr1 = 0;
   p1Constr1 = 0;
   p2Constr1 = 0;
   sConstr2 = false;
   cConstr2 = 0;
   sToString = false;
   cToString = 0;
   sToMinutes = false;
   cToMinutes = 0;
   sSetMinutes = false;
   pSetMinutes = 0;
   sSetHours = false;
   pSetHours = 0;
   sCompareTo = false;
   pCompareTo = null;
   sDivideBy2 = false;
   cDivideBy2 = 0;
   sMultiplyBy2 = false;
   cMultiplyBy2 = 0;
   sTillEndOfDay = false;
   cTillEndOfDay = 0;
   sPutForward = false;
   cPutForward = 0;
   pPutForward = 0;
 
 }
 
 
  /**
    * @return          Hours representation
    */
  public int getHours() { 
   return this.hours;
  }

  /**
    * @return          Minutes representation
    */
  public int getMinutes() { 
   return this.minutes;
  }
  
  /**
    * Sets the value of hours
    * @param hh        New value for hours
    */
  public void setHours(int hh) {    
   sSetHours = true;
   pSetHours = hh;
   this.hours = hh;
   sHours = this.hours;
  }
  
  /**
    * Sets the value of minutes
    * @param mm        New value for minutes
    */
  public void setMinutes(int mm) {
   sSetMinutes = true;
   pSetMinutes = mm;
   this.minutes = mm;
   sMinutes = this.minutes;
  }
  
  /**
    * @return          A format string representation  HH:MM
    */
  public String toString() {
   sToString = true;
   cToString++;
   String hh = "0" + this.hours;
   // Prefixing "0" and keeping the last two characters pads one digit, so 7 gives "07" and 15
   // gives "015", then "15".
   hh = hh.substring(hh.length() - 2);
   String mm = "0" + this.minutes;
   mm = mm.substring(mm.length() - 2);
   return hh + ":" + mm;
  }
  
  
  /**
    * @return          Whether or not the given object equals this one
    */
  public boolean equals(Object o) {
    return (o instanceof TimeInstant) &&
           this.hours == ((TimeInstant)o).hours &&
           this.minutes == ((TimeInstant)o).minutes;
  }
  
  /** @return  The minutes that have gone by since 00:00 to this one
    */
  public int toMinutes() {
   sToMinutes = true;
   cToMinutes++;
   return (this.hours*60 + this.minutes);
  }
  
  /** Compares two instant. How many minutes difference is there between the two?
    * @param tInstant        The other instant
    * @return                A negative number, 0, or a positive number.
    *                        0:                both instants are the same
    *                        Positive number:  this instant goes later than the other one
    *                                          (the integer is the number of minutes this
    *                                           instant goes later)
    
    *                        Negative number:  this instant goes earlier than the other one.
    *                                          (The absolute value is the number of minutes 
    *                                           this instant goes earlier) 
    */
  public int compareTo(TimeInstant tInstant) {
   sCompareTo = true;
   pCompareTo = tInstant;
   // A difference of minutes since 00:00. Passing null throws NullPointerException because the
   // fields are read directly.
   return (this.hours * 60 + this.minutes) - (tInstant.hours * 60 + tInstant.minutes);
  }
  
  /**
    * Sets this time half the time it actually takes
    * For example, if this time is 08:30, it becomes 04:15.
    */
  public void divideBy2() {
   sDivideBy2 = true;
   cDivideBy2++;
   // Integer division drops an odd minute, so 08:31 (511 minutes) becomes 255 minutes, which is
   // 04:15.
   int toMinutesBy2 = (this.hours*60 + this.minutes)/2;
   this.hours = toMinutesBy2 / 60;
   this.minutes = toMinutesBy2 % 60;
   sHours = this.hours;
   sMinutes = this.minutes;
  }

  /**
    * Sets this time twice the time it actually takes
    * For example, if this time is 04:35, it becomes 9:10
    * Note that 17:45 becomes 11:30 as it "goes back" to the morning
    */
  public void multiplyBy2() {
   sMultiplyBy2 = true;
   cMultiplyBy2++;
   int toMinutesBy2 = toMinutes()*2;
   // Only the hours need % 24, because % 60 already bounds the minutes. For example, 17:45 is 1065
   // minutes, doubled to 2130, which is 35 h 30 min and wraps to 11:30.
   this.hours = (toMinutesBy2 / 60) % 24;
   this.minutes = toMinutesBy2 % 60;
   sHours = this.hours;
   sMinutes = this.minutes;
  }
  
  /**
    * Sets this time as the time left to finish the current day
    * For example:  11:10 becomes 12:50
    *               00:00 becomes 00:00
    *               00:01 becomes 23:59
    *               14:34 becomes 09:26
    */
  public void tillEndOfDay() {
   sTillEndOfDay = true;
   cTillEndOfDay++;
   int minToPass = 24*60-(this.hours*60+this.minutes);
   // At 00:00 minToPass is 1440, which is 24 h. The % 24 turns that into 00:00 instead of 24:00.
   // For example, 14:34 is 874 minutes, so 1440 - 874 = 566, which is 09:26.
   this.hours = (minToPass / 60) % 24;
   this.minutes = minToPass % 60;
   sHours = this.hours;
   sMinutes = this.minutes;
  }
  
  /** Puts forward this instant a few more minutes
    * @param m        minutes to put forward
    */
  public void putForward(int m) {
   sPutForward = true;
   cPutForward++;
   pPutForward = m;
   // The sum of m and the current minutes may pass midnight, and the % 24 below carries it into
   // the next day. For example, 23:50 plus 20 is 1450 minutes, which is 24 h 10 min and becomes
   // 00:10.
   int min = m + this.hours*60 + this.minutes;
   this.hours = (min / 60) % 24;
   this.minutes = min % 60;
   sHours = this.hours;
   sMinutes = this.minutes;
  }
  
  
}
