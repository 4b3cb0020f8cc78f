package helperfactory;

public interface OpenHelperFactory {
}
