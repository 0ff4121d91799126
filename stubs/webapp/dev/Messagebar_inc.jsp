<%-- Host stand-in: the framework's message bar. The wizard posts no messages to it, so it is empty. --%>
