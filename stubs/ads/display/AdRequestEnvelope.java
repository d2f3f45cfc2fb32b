// Stand-in for Google Mobile Ads internals: the envelope of a parsed ad request.
package ads.display;

public class AdRequestEnvelope {
    public Content content;

    public static class Content {
        public Object payload;
    }
}
