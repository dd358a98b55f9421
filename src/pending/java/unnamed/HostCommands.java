package unnamed;

public class HostCommands {
}
