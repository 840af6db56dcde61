package ez.andm.ui.materialcalendar;

/**
 * What a {@linkplain DayViewDecorator} is handed to decorate one day. The calendar in this app
 * uses no decorators, so the facade holds nothing yet.
 */
public final class DayViewFacade {

    DayViewFacade() {
    }
}
