package ez.andm.ui.materialcalendar;

/**
 * Define decoration for individual {@linkplain MaterialCalendarView} days.
 */
public interface DayViewDecorator {

    /**
     * @param day {@linkplain CalendarDay} to possibly decorate
     *
     * @return true if this decorator should decorate the given {@linkplain CalendarDay}
     */
    public boolean shouldDecorate(final CalendarDay day);

    /**
     * Decorate a facade that will be used to draw a {@linkplain CalendarDay} in a {@linkplain MaterialCalendarView}
     * @param view View to decorate
     */
    public void decorate(final DayViewFacade view);
}
