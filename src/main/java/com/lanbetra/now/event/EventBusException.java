/*
 * Unchecked exception that passes a message, a cause, or both straight to RuntimeException, so
 * callers are never forced to catch it.
 */
package com.lanbetra.now.event;

public class EventBusException extends RuntimeException
{

    /**
     * A fixed serial id keeps serialized instances readable across rebuilds of this class.
     */
    private static final long serialVersionUID = -2912559384646531479L;

    public EventBusException(String paramString)
    {
        super(paramString);
    }

    public EventBusException(Throwable paramThrowable)
    {
        super(paramThrowable);
    }

    public EventBusException(String paramString, Throwable paramThrowable)
    {
        super(paramString, paramThrowable);
    }
}
