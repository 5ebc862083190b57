// Stand-in: the platform's SoftwareKeyboardController (n2.m1_2 is-a this): activate = show, deactivate = hide.
package channels;

public interface ChannelController extends ChannelSource {
    void activate();

    void deactivate();
}
