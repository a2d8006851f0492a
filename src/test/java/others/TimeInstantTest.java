/*
 * These tests check TimeInstant: padded HH:MM text, setters, construction from the current UTC
 * minute, minute counts, comparison as a minute difference, arithmetic that wraps within 24 hours,
 * and public static fields that record calls. The last test depends on static state shared by
 * every instance, so it resets that state with iniciar first.
 */
package others;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import org.junit.jupiter.api.Test;

/** Tests of TimeInstant: one a job, then the rules those jobs rest on. */
class TimeInstantTest {

  @Test
  void buildsChangesAndShowsAsPaddedHHMM() {
   TimeInstant t = new TimeInstant(7, 5);
   assertEquals("07:05", t.toString());
   t.setHours(19);
   t.setMinutes(42);
   assertEquals(19, t.getHours());
   assertEquals(42, t.getMinutes());
   assertEquals("19:42", t.toString());
  }

  @Test
  void currentTimeIsTheUtcMinuteOfTheDay() {
   // Reading the clock before and after construction lets the test pass if a minute boundary falls
   // between them; milliseconds / 60000 % 1440 gives the UTC minute of the day.
   int before = (int) (System.currentTimeMillis() / 60000 % (24*60));
   int now = new TimeInstant().toMinutes();
   int after = (int) (System.currentTimeMillis() / 60000 % (24*60));
   assertTrue(now == before || now == after, now + " is neither " + before + " nor " + after);
  }

  @Test
  void countsMinutesSinceMidnight() {
   assertEquals(13*60 + 20, new TimeInstant(13, 20).toMinutes());
  }

  @Test
  void comparesByMinutesAndEquality() {
   TimeInstant early = new TimeInstant(8, 30);
   TimeInstant late = new TimeInstant(10, 5);
   // 10:05 is 605 minutes and 08:30 is 510, so the difference is 95.
   assertEquals(95, late.compareTo(early));
   assertEquals(-95, early.compareTo(late));
   assertEquals(0, early.compareTo(new TimeInstant(8, 30)));
   assertThrows(NullPointerException.class, () -> early.compareTo(null));
   assertTrue(early.equals(new TimeInstant(8, 30)));
   assertFalse(early.equals(late));
   assertFalse(early.equals("08:30"));
  }

  @Test
  void halvesDroppingAnOddMinute() {
   // 08:31 is 511 minutes; integer halving gives 255, which is 04:15.
   TimeInstant t = new TimeInstant(8, 31);
   t.divideBy2();
   assertEquals("04:15", t.toString());
  }

  @Test
  void doublesBackIntoTheDayPast24Hours() {
   // 17:45 is 1065 minutes; doubled it is 2130, and 2130 - 1440 = 690, which is 11:30.
   TimeInstant t = new TimeInstant(17, 45);
   t.multiplyBy2();
   assertEquals("11:30", t.toString());
  }

  @Test
  void givesTheTimeLeftTillTheEndOfTheDay() {
   // 14:34 is 874 minutes, and 1440 - 874 = 566, which is 09:26; midnight gives 1440, which wraps
   // to 00:00.
   TimeInstant t = new TimeInstant(14, 34);
   t.tillEndOfDay();
   assertEquals("09:26", t.toString());
   TimeInstant midnight = new TimeInstant(0, 0);
   midnight.tillEndOfDay();
   assertEquals("00:00", midnight.toString());
  }

  @Test
  void putsForwardPastMidnightIntoTheNextDay() {
   // 1430 + 20 = 1450, and 1450 mod 1440 = 10.
   TimeInstant t = new TimeInstant(23, 50);
   t.putForward(20);
   assertEquals("00:10", t.toString());
  }

  @Test
  void recordsEachCallAndIniciarResetsTheRecord() throws Exception {
   // Resetting first keeps calls from other tests out of the counts, so each counter is expected
   // to be exactly 1.
   TimeInstant.iniciar();
   new TimeInstant();
   TimeInstant t = new TimeInstant(10, 20);
   t.setHours(11);
   t.setMinutes(30);
   t.putForward(15);
   t.compareTo(t);
   t.multiplyBy2();
   t.divideBy2();
   t.tillEndOfDay();
   t.toString();
   assertEquals(10, TimeInstant.p1Constr1);
   assertEquals(20, TimeInstant.p2Constr1);
   assertEquals(11, TimeInstant.pSetHours);
   assertEquals(30, TimeInstant.pSetMinutes);
   assertEquals(15, TimeInstant.pPutForward);
   assertSame(t, TimeInstant.pCompareTo);
   assertArrayEquals(new int[] {1, 1, 1, 1, 1, 1, 1, 1},
       new int[] {TimeInstant.cConstr2, TimeInstant.cConstr1, TimeInstant.cPutForward,
                  TimeInstant.cMultiplyBy2, TimeInstant.cToMinutes, TimeInstant.cDivideBy2,
                  TimeInstant.cTillEndOfDay, TimeInstant.cToString});
   // 11:30 + 15 = 705 minutes, doubled to 1410, halved back to 705, and 1440 - 705 = 735, which is
   // 12:15.
   assertEquals(12, TimeInstant.sHours);
   assertEquals(15, TimeInstant.sMinutes);
   // getFields returns only public fields, so each public static field must have left its initial
   // value.
   for (Field f : TimeInstant.class.getFields()) {
     assertFalse(isInitial(f), f.getName() + " was not recorded");
   }
   TimeInstant.iniciar();
   for (Field f : TimeInstant.class.getFields()) {
     assertTrue(isInitial(f), f.getName() + " was not reset");
   }
  }

  /** @return  Whether the static field holds its initial value: 0, false or null */
  private static boolean isInitial(Field f) throws IllegalAccessException {
   // The value is compared as text, so int 0, false and null match, while something like 0.0 would
   // not.
   return java.util.Set.of("0", "false", "null").contains(String.valueOf(f.get(null)));
  }
}
