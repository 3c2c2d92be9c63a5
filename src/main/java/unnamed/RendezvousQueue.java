/*
 * Rendezvous channel that keeps no buffer, so a send either hands its element straight to a
 * receiver or is queued as a waiting sender. Both offer loops retry until they get a success
 * marker, a Closed token or a failed select, and throw on any other result. The flag overrides
 * report the kind of channel to AbstractChannel: no buffer, rendezvous, not conflated and sending
 * only.
 */
package unnamed;


import org.jetbrains.annotations.NotNull;
public class RendezvousQueue<E> extends AbstractChannel<E> {

    public RendezvousQueue() {
        super();
    }

    @Override
    public final boolean hasBuffer() {
        return false;
    }

    @Override
    @NotNull
    public Object offerInternal(E element) {
        while (true) {
            // NULL_VALUE from super means a receiver took the element.
            Object result = super.offerInternal(element);
            if (result == OfferMarkers.NULL_VALUE) {
                return OfferMarkers.NULL_VALUE;
            }

            if (result == OfferMarkers.RETRY) {
                // no receiver took the element, so it is queued instead
                Waiter<?> send = this.enqueueSend(element);
                // A null from enqueueSend counts as success and returns NULL_VALUE; a Closed token
                // is returned to the caller, and any other waiter sends the loop back to try the
                // direct offer again.
                if (send == null) {
                    return OfferMarkers.NULL_VALUE;
                }

                if (send instanceof Closed) {
                    return send;
                }
                continue;
            }

            // Only a Closed token can remain at this point; anything else throws
            // IllegalStateException.
            if (!(result instanceof Closed)) {
                String str = "Invalid offerInternal result " + result;
                throw new IllegalStateException(str.toString());
            }

            return result;
        }
    }

    @Override
    public final boolean isRendezvous() {
        return true;
    }

    @Override
    public final boolean isConflated() {
        return false;
    }

    @Override
    @NotNull
    public Object offerSelectInternal(E element, @NotNull SelectInstance<?> select) {
        while (true) {
            Object result;
            if (this.isBuffered()) {
                result = super.offerSelectInternal(element, select);
            } else {
                // Without a buffer, the offer is prepared first and then committed through the
                // select instance. A null from trySelect means the select succeeded, so it is
                // mapped to NULL_VALUE.
                result = select.trySelect(this.prepareOffer(element));
                if (result == null) {
                    result = OfferMarkers.NULL_VALUE;
                }
            }

            if (result == SelectStatus.failed()) {
                return SelectStatus.failed();
            }

            if (result == OfferMarkers.NULL_VALUE) {
                return OfferMarkers.NULL_VALUE;
            }

            // RETRY and SUSPENDED both restart the attempt instead of returning, so this method
            // only returns NULL_VALUE, the failed status or a Closed token.
            if (result == OfferMarkers.RETRY) {
                continue;
            }

            if (result == SelectMarkers.SUSPENDED) {
                continue;
            }

            if (!(result instanceof Closed)) {
                String str = "Invalid result " + result;
                throw new IllegalStateException(str.toString());
            }

            return result;
        }
    }

    @Override
    public final boolean isSendingOnly() {
        return true;
    }

}
