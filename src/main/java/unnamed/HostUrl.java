package unnamed;

public final class HostUrl {
  public final String host;
  public final int port;
  public final String url;

  /**
   * builder.toString is always called, so scheme and host must be non-null or a
   * NullPointerException follows.
   */
  public HostUrl(Builder builder) {
    String scheme = builder.scheme;
    this.host = builder.host;
    int effectivePort = builder.port;
    if (effectivePort == -1) {
      if (scheme.equals("http")) {
        effectivePort = 80;
      } else if (scheme.equals("https")) {
        effectivePort = 443;
      } else {
        effectivePort = -1;
      }
    }
    this.port = effectivePort;
    this.url = builder.toString();
  }

  /**
   * Returns a hex digit's value in either case, or -1 for any other char: 'a'..'f' subtract 'W'
   * (87), so 'c' (99) gives 12; 'A'..'F' subtract '7' (55), so 'C' (67) gives 12.
   */
  public static int decodeHexDigit(char c) {
    if (c >= '0' && c <= '9') {
      return c - '0';
    }
    if (c >= 'a' && c <= 'f') {
      return c - 'W';
    }
    if (c < 'A' || c > 'F') {
      return -1;
    }
    return c - '7';
  }

  @Override
  public final boolean equals(Object obj) {
    // Because only url is compared, http with port -1 equals http with port 80, since both render
    // without a port.
    return (obj instanceof HostUrl) && ((HostUrl) obj).url.equals(this.url);
  }

  @Override
  public final int hashCode() {
    return this.url.hashCode();
  }

  @Override
  public final String toString() {
    return this.url;
  }

  public static final class Builder {
    public String host;
    public int port;
    public String scheme;

    @Override
    public final String toString() {
        int defaultPort;
        StringBuilder sb = new StringBuilder(this.scheme);
        sb.append("://");
        // IPv6 hosts are written in brackets
        if (this.host.indexOf(':') != -1) {
            sb.append('[');
            sb.append(this.host);
            sb.append(']');
        } else {
            sb.append(this.host);
        }
        int effectivePort = this.port;
        if (effectivePort == -1) {
            if (this.scheme.equals("http")) {
                effectivePort = 80;
            } else if (this.scheme.equals("https")) {
                effectivePort = 443;
            } else {
                effectivePort = -1;
            }
        }
        if (this.scheme.equals("http")) {
            defaultPort = 80;
        } else {
            if (this.scheme.equals("https")) {
                defaultPort = 443;
            } else {
                defaultPort = -1;
            }
        }
        if (effectivePort != defaultPort) {
            sb.append(':');
            sb.append(effectivePort);
        }
        return sb.toString();
    }
  }
}
