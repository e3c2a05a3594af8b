package air;

/**
 * A value stored per index name on an AirLevel (AirLevel.values); no caller reads its members.
 */
public class AirValue {
}
